/*
 * Interpolates message strings with values, caching the parsed tokens of each distinct message
 * text so that repeated calls skip parse and go straight to compile.
 */
package uni.UNIF079355

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

open class BaseFormatter {
    private var _caches: Map<String, UTSArray<Token>> = Map();
    public open fun interpolate(message: String, values: Any?, path: String = ""): UTSArray<Any?>? {
        // With null values the message is returned as a one-element array, with no parsing and no
        // cache entry.
        if (values == null) {
            return _uA(
                message
            );
        }
        // The cache key is the exact message text, so messages that differ by even a single
        // character are parsed separately.
        var tokens = _caches.get(message);
        if (tokens == null) {
            tokens = parse(message);
            _caches.set(message, tokens);
        }
        return compile(tokens!!, values);
    }
}
