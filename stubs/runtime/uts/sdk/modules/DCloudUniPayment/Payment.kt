// Stand-in for the framework's payment module (uts.sdk.modules.DCloudUniPayment): no payment service
// here, so requestPayment always answers unpaid (fail); only a test's own call may set succeedNext.
package uts.sdk.modules.DCloudUniPayment

open class RequestPaymentOptions(
    var provider: String,
    var orderInfo: String,
    var success: ((RequestPaymentSuccess) -> Unit)? = null,
    var fail: ((IRequestPaymentFail) -> Unit)? = null
)

open class RequestPaymentSuccess(var data: Any? = null)

interface IRequestPaymentFail {
    val errCode: Number
    val errMsg: String
}

class RequestPaymentFail(override val errCode: Number, override val errMsg: String) : IRequestPaymentFail

object PaymentStandIn {
    /** Set only by a test: the next requestPayment succeeds once. Nothing in the app or the start sets it. */
    @Volatile var succeedNext = false
}
