/*
 * Runs a pairs case from the command line. Its implementation logs each quote and each confirmed
 * order, and answers every quote batch with the orders PairsUtils.initiateOrders builds for the
 * latest symbol list. main sets the variables, installs and begins the job, plays the file through
 * the container, then sends an end signal.
 */
package org.norvafen.pairs.example;

import com.optionscity.freeway.api.IDB;
import com.optionscity.freeway.api.IJobSetup;
import com.optionscity.freeway.api.JobContainer;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import org.norvafen.pairs.PairsHelper.Order;
import org.norvafen.pairs.PairsHelper.Quote;
import org.norvafen.pairs.PairsHelper.Ticker;
import org.norvafen.pairs.PairsSignals.EndSignal;
import org.norvafen.pairs.PairsUtils;
import org.norvafen.pairs.core.AbstractPairsCase;
import org.norvafen.pairs.core.PairsInterface;

/*
 * An example case job: its implementation logs the quotes and confirmed orders, and main plays
 * the platform's part with the stand-in container of stubs/.
 */
public class ExamplePairsCase extends AbstractPairsCase {

    public PairsInterface getImplementation() {
        return new ExampleImplementation();
    }

    class ExampleImplementation implements PairsInterface {

        /**
         * Starts empty rather than null, so a quote batch that arrives before any symbol line
         * still hands initiateOrders an array.
         */
        private Ticker[] symbols = new Ticker[0];

        public void addVariables(IJobSetup setup) {
        }

        public void initializeAlgo(IDB db) {
        }

        public void currentSymbols(Ticker[] symsArray) {
            symbols = symsArray;
        }

        public Order[] getNewQuotes(Quote[] newQuotes) {
            for (Quote q : newQuotes) log("Quote " + q.ticker + q);
            return PairsUtils.initiateOrders(symbols);
        }

        public void ordersConfirmation(Order[] orders) {
            for (Order o : orders) log("Order " + o.ticker + ": " + o);
        }
    }

    // args[0] is a playback file, each further argument a name=value variable
    public static void main(String[] args) throws IOException {
        ExamplePairsCase job = new ExamplePairsCase();
        JobContainer container = new JobContainer(job);
        for (int i = 1; i < args.length; i++) {
            // Splitting with limit 2 keeps any later '=' in the value, so a=b=c sets a to b=c; a
            // bare name gets an empty string.
            String[] variable = args[i].split("=", 2);
            container.setVariable(variable[0], variable.length > 1 ? variable[1] : "");
        }
        // Variables are set before install because the container's addVariable only fills names
        // still absent, so these values win over the declared defaults.
        job.install(container);
        job.begin(container);
        try (Reader playback = new FileReader(args[0])) {
            container.play(playback);
        }
        container.send(new EndSignal());
    }
}
