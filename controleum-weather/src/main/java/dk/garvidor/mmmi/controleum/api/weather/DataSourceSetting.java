/*
 * Adds to DataSource one mutable string, the special prefix, read and written through a plain
 * getter and setter.
 */
package dk.garvidor.mmmi.controleum.api.weather;

public class DataSourceSetting extends DataSource {
    private String specialPrefix;

    public String getSpecialPrefix() {
        return this.specialPrefix;
    }
    public void setSpecialPrefix(String specialPrefix) {
        this.specialPrefix = specialPrefix;
    }
}
