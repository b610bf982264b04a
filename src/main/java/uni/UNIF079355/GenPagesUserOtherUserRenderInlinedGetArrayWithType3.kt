/*
 * Subclassing TypeToken keeps the full UTSArray<UTSJSONObject> type readable at runtime.
 */
package uni.UNIF079355

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesUserOtherUserRenderInlinedGetArrayWithType3: TypeToken<UTSArray<UTSJSONObject>>()
