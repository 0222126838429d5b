/*
 * Orders either Firestore documents or document view changes, with the variant byte choosing
 * which, and delegates to the wrapped comparator. For documents the wrapped comparator decides
 * first and the document keys break ties. For view changes the int that View.b gives for each
 * change decides first, and the wrapped comparator applied to each change's b field breaks ties.
 */
package unnamed;

import com.google.firebase.firestore.core.DocumentViewChange;
import com.google.firebase.firestore.core.View;
import com.google.firebase.firestore.model.Document;

import java.util.Comparator;

public final class DocumentChangeComparator implements Comparator {

    // 0: compares documents, otherwise: compares document view changes
    public final byte variant;

    public final Comparator comparator;

    public DocumentChangeComparator(Comparator comparator, byte variant) {
        this.variant = variant;
        this.comparator = comparator;
    }


    @Override
    public final int compare(Object obj, Object obj2) {
        if (variant == 0) {
            Document document1 = (Document) obj;
            Document document2 = (Document) obj2;
            int compare = comparator.compare(document1, document2);
            // Two distinct documents compare as 0 here only when the wrapped comparator and the
            // key comparison both return 0.
            return compare == 0 ? document1.getKey().compareTo(document2.getKey()) : compare;
        } else {

            DocumentViewChange documentViewChange1 = (DocumentViewChange) obj;
            DocumentViewChange documentViewChange2 = (DocumentViewChange) obj2;
            int compare = Integer.compare(View.b(documentViewChange1), View.b(documentViewChange2));
            return compare == 0 ? comparator.compare(documentViewChange1.b, documentViewChange2.b) : compare;
        }
    }
}
