package camera

/** A point in the preview, x and y in 0..1, and the share of the frame its region covers. */
data class MeteringPoint(val x: Float, val y: Float, val size: Float = 0.15f)

/** Where to focus (af), meter exposure (ae) and white balance (awb); timeoutMs > 0 cancels after that time. */
class MeteringRequest(
    val af: List<MeteringPoint>,
    val ae: List<MeteringPoint>,
    val awb: List<MeteringPoint>,
    val timeoutMs: Long,
)
