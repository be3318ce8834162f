package producer

// kind 5: the view-model owner.
class ProducerInvoker(private val producer: () -> Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = producer()
}
