/*
 * Step result whose media id is the uploaded artifact's id.
 */
package results

class UploadedArtifactResult(val artifactId: Any?) : StepResult() {
    override fun mediaId(): Any? = artifactId
}
