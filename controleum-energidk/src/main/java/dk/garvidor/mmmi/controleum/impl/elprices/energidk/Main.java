/*
 * Loading the Spring XML context at class initialization starts the module. main then keeps the
 * process alive until the transformer finishes an import, and closes the context.
 */
package dk.garvidor.mmmi.controleum.impl.elprices.energidk;

import org.apache.log4j.Logger;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class Main {

    private static final ConfigurableApplicationContext ctx = new ClassPathXmlApplicationContext("META-INF/spring/ModuleContext.xml");
    
    private static final Logger LOGGER = Logger.getLogger(Main.class.getSimpleName());
    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        LOGGER.info("Energi Danmark Electricity Price Integration is starting.");
        final EnergiDkForecastTransformer task = ctx.getBean(EnergiDkForecastTransformer.class);
        // The flag starts true, so this spin ends only after some store call completes its read
        // loop.
        while(task.running.get()) {}    
        ctx.close();
        LOGGER.info("Energi Danmark Electricity Price Integration is terminated.");
    }
    
    
}
