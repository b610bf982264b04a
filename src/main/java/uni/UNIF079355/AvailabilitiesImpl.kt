/*
 * A concrete, subclassable holder for both availability flags, each starting as false.
 */
package uni.UNIF079355

open class AvailabilitiesImpl : Availabilities {
    override var numberFormat = false;
    override var dateTimeFormat = false;
}
