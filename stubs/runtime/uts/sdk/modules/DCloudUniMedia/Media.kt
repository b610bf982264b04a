// Stand-in for the framework's media module (uts.sdk.modules.DCloudUniMedia): the image picker's option
// and result classes; chooseImage hands over the files named in the uni.images setting.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSArray

open class ChooseImageOptions(
    var count: Number? = 9,
    var sizeType: UTSArray<String>? = null,
    var sourceType: UTSArray<String>? = null,
    var albumMode: String? = null,
    var success: ((ChooseImageSuccess) -> Unit)? = null,
    var fail: ((IMediaError) -> Unit)? = null
)

open class ChooseImageTempFile(var path: String, var name: String? = null)

open class ChooseImageSuccess(var tempFilePaths: UTSArray<String>, var tempFiles: UTSArray<ChooseImageTempFile>)

open class IMediaError(var errCode: Number, var errMsg: String)

open class CompressImageOptions(
    var src: String,
    var quality: Number? = 80,
    var success: ((CompressImageSuccess) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class CompressImageSuccess(var tempFilePath: String)
