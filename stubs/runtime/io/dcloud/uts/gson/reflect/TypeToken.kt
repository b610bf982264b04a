// Stand-in for the script runtime's bundled gson TypeToken (io.dcloud.uts.gson.reflect): gson's own.
package io.dcloud.uts.gson.reflect

typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
