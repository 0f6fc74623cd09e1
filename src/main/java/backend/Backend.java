package backend;

/** An implementation choice that FinancialConnectionsSessionParser.createImplementation() picks. */
public interface Backend {
}
