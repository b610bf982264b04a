/*
 * Declares two mutable flags saying whether number formatting and date-time formatting are
 * available.
 */
package uni.UNIF079355

interface Availabilities {
    var numberFormat: Boolean;
    var dateTimeFormat: Boolean;
}
