/*
 * Persistence contract that stores one record and throws DuplicateKeyException when its key
 * already exists.
 */
package dk.garvidor.mmmi.controleum.impl.elprices.energidk;

import org.springframework.dao.DuplicateKeyException;

public interface EnergiDkForecastService {

    public EnergiDkForecastRecord createEnergiDkData(final EnergiDkForecastRecord data) throws DuplicateKeyException;
    
}
