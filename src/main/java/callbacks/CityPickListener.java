package callbacks;

/**
 * Caller a YBCityPickerDialog tells about the picked province and city; the picker's click
 * handler reads the implementation's screen.
 */
public interface CityPickListener {
}
