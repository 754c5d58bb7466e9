/*
 * Immutable holder for one saved reference: the constructor sets title, company name, reference
 * number, list id and bill URL, all as strings, and none changes afterwards.
 */
package app.reference;

/** One saved reference as the home list shows it. */
public final class BillItem {
    public final String referenceTitle;
    public final String companyName;
    public final String referenceNumber;
    public final String listId;
    public final String url;

    public BillItem(String referenceTitle, String companyName, String referenceNumber, String listId, String url) {
        this.referenceTitle = referenceTitle;
        this.companyName = companyName;
        this.referenceNumber = referenceNumber;
        this.listId = listId;
        this.url = url;
    }
}
