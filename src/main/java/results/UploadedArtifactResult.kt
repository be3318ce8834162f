package results

/** A capture step whose media was already uploaded as [artifactId]. */
class UploadedArtifactResult(val artifactId: Any?) : StepResult() {
    override fun mediaId(): Any? = artifactId
}
