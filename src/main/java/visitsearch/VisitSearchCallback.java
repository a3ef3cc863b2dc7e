package visitsearch;

/**
 * Callback of VisitSearchHeaderVew. The header reaches its list through the
 * CustomerListChoiceListener that implements this, so the interface itself declares nothing.
 */
public interface VisitSearchCallback {
}
