/*
 * Drives AbstractPairsCase through the container. A Recorder implementation keeps whatever the job
 * hands it, and the Case subclass collects log lines in a list instead of printing them. Each test
 * sets variables, installs and begins the job, may play lines, then checks what the recorder and
 * the log hold.
 */
package org.norvafen.pairs.core;

import static org.junit.Assert.*;

import com.optionscity.freeway.api.IDB;
import com.optionscity.freeway.api.IJobSetup;
import com.optionscity.freeway.api.JobContainer;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.norvafen.pairs.PairsHelper.Order;
import org.norvafen.pairs.PairsHelper.OrderState;
import org.norvafen.pairs.PairsHelper.Quote;
import org.norvafen.pairs.PairsHelper.Ticker;
import org.norvafen.pairs.PairsUtils;

public class AbstractPairsCaseTest {

    // Records what the base job hands to the team's implementation
    static class Recorder implements PairsInterface {
        IDB db;
        Ticker[] symbols;
        Quote[] quotes;
        Order[] returned, confirmed;

        public void addVariables(IJobSetup setup) {
            setup.addVariable("threshold", "Spread threshold", "double", "2.0");
        }
        public void initializeAlgo(IDB db) {
            this.db = db;
        }
        public void currentSymbols(Ticker[] symsArray) {
            symbols = symsArray;
        }
        public Order[] getNewQuotes(Quote[] newQuotes) {
            quotes = newQuotes;
            returned = PairsUtils.initiateOrders(symbols);
            return returned;
        }
        public void ordersConfirmation(Order[] orders) {
            confirmed = orders;
        }
    }

    static class Case extends AbstractPairsCase {
        final Recorder recorder = new Recorder();
        final List<String> logged = new ArrayList<>();

        /**
         * Returns the same Recorder on every call, so the assertions can read what the base job
         * delivered.
         */
        public PairsInterface getImplementation() {
            return recorder;
        }
        public void log(String message) {
            logged.add(message);
        }
    }

    private final Case job = new Case();
    private final JobContainer container = new JobContainer(job);

    /**
     * A null team code leaves the declared default in place; a value set here wins because
     * addVariable only fills absent names.
     */
    private void start(String teamCode) {
        if (teamCode != null) container.setVariable("teamCode", teamCode);
        job.install(container);
        job.begin(container);
    }

    @Test
    public void installDeclaresVariables() {
        job.install(container);
        assertEquals("CHI1", job.getStringVar("teamCode"));
        assertEquals("false", job.getStringVar("debug"));
        // threshold is declared by Recorder.addVariables, so install also declares the
        // implementation's own variables.
        assertEquals("2.0", job.getStringVar("threshold"));
    }

    @Test
    public void beginHandsTeamDatabaseToAlgo() {
        start("CHI7");
        // getDB gives one object per name, so assertSame shows that the database for the team code
        // reached initializeAlgo.
        assertSame(container.getDB("CHI7"), job.recorder.db);
    }

    @Test
    public void playedLinesReachImplementationAndOrdersAreFilled() throws Exception {
        start(null);
        container.play(new StringReader("symbol;HURON;ERIE\nprices;HURON;10.0;10.5;ERIE;5.0;5.5\n"));
        assertArrayEquals(new Ticker[] {Ticker.HURON, Ticker.ERIE}, job.recorder.symbols);
        assertEquals(2, job.recorder.quotes.length);
        assertEquals(Ticker.ERIE, job.recorder.quotes[1].ticker);
        // The confirmation gets the very array getNewQuotes returned, with every order now FILLED.
        assertSame(job.recorder.returned, job.recorder.confirmed);
        for (Order o : job.recorder.confirmed) assertEquals(OrderState.FILLED, o.state);
    }

    @Test
    public void emptyTeamCodeStopsJob() throws Exception {
        start("");
        container.play(new StringReader("symbol;HURON;ERIE\n"));
        // After stopJob the container drops each signal, so the symbol line never reaches the
        // recorder and symbols stays null; a null db shows initializeAlgo was not called either.
        assertTrue(job.logged.toString(), job.logged.contains("Job stopped: Team name must be set"));
        assertNull(job.recorder.db);
        assertNull(job.recorder.symbols);
    }
}
