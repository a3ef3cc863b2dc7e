/*
 * Mutable record holding a city's display name and the key used to sort and group it.
 */
package app.citylist;

public final class City {

    public String sortKey;
    public String name;

    public City() {
    }
}
