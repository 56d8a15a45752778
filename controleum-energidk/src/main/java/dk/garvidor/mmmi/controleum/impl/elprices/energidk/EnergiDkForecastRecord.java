/*
 * Serializable value object for one forecast price row, holding forecast time, target local time,
 * price area, price and currency; the CSV transformer and the JDBC mapper both fill it through its
 * setters.
 */
package dk.garvidor.mmmi.controleum.impl.elprices.energidk;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.Serializable;

public class EnergiDkForecastRecord implements Serializable {
    
    /**
     * Both times are boxed, but their getters return long, so reading either one before its setter
     * has run throws NullPointerException.
     */
    private Long forecastTime;
	private Long localTime;
	private String priceArea = "DK1";
	private Double localPrice = 0d;
	private String currency = "DDK";	
	
	public void setLocalPrice(final Double localPrice) {
	    this.localPrice = localPrice;
	}
	public Double getLocalPrice() {
	    return localPrice;
	}
	public void setLocalTime(final long localTime) {
	    this.localTime = localTime;
	}
	public long getLocalTime() {
	    return localTime;
	}
	public void setPriceArea(final String priceArea) {
	    this.priceArea = priceArea;
	}
	public String getPriceArea() {
	    return priceArea;
	}
	public void setCurrency(final String currency) {
	    this.currency = currency;
	}
	public String getCurrency() {
	    return currency;
	}
    public long getForecastTime() {
        return forecastTime;
    }
    public void setForecastTime(long forecastTime) {
        this.forecastTime = forecastTime;
    }
    @Override
    public String toString() {
        // If Jackson fails to write the bean as JSON, the stack trace is printed and
        // Object.toString is returned instead.
        String json = super.toString();
        try {
            json = new ObjectMapper().writeValueAsString(this);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return json;
    }
	
}
