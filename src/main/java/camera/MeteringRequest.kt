package camera

// x and y in 0..1; size is the share of the frame the region covers.
data class MeteringPoint(val x: Float, val y: Float, val size: Float = 0.15f)

// timeoutMs > 0 cancels the request after that time.
class MeteringRequest(
    val af: List<MeteringPoint>,
    val ae: List<MeteringPoint>,
    val awb: List<MeteringPoint>,
    val timeoutMs: Long,
)
