package app.reporting

import crashreport.SessionEvent
import java.io.File
import java.io.IOException
import serialization.ReportJsonSerializer
import settings.SettingsProvider

class ReportPersistence(private val fileStore: ReportManager, val settingsProvider: SettingsProvider) {
    private var eventCounter = 0

    // High-priority events are marked with "_".
    @Synchronized
    fun persistEvent(event: SessionEvent, sessionId: String, isHighPriority: Boolean) {
        val name = "event" + String.format("%010d", eventCounter++) + if (isHighPriority) "_" else ""
        fileStore.getFile(sessionId, name).writeText(ReportJsonSerializer.eventToJson(event))
    }

    // Priority reports first, then the others, each sorted by name.
    fun loadFinalizedReports(): ArrayList<File> = ArrayList(
        listOf(fileStore.fourth, fileStore.third).flatMap { dir -> (dir as File).listFiles()?.sortedBy { it.name } ?: emptyList() }
    )

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun readTextFile(file: File): String = file.readText()
    }
}
