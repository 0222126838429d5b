/*
 * Adapts a jsoup Evaluator to java.util.function.Predicate by testing each candidate against a
 * fixed root element. Kind 0 passes the candidate as a Node to evaluator.d, and any other kind
 * casts it to Element and calls evaluator.b.
 */
package unnamed;

import java.util.function.Predicate;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Evaluator;

public final class ElementEvaluatorPredicate implements Predicate {
    public final byte kind;
    public final Element root;
    public final Evaluator evaluator;

    public ElementEvaluatorPredicate(Evaluator evaluator, Element element, byte b) {
        this.kind = b;
        this.evaluator = evaluator;
        this.root = element;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // The Node cast also accepts non-element nodes such as text. An object that is not
                // a Node throws ClassCastException.
                return this.evaluator.d(this.root, (Node) obj);
            default:
                return this.evaluator.b(this.root, (Element) obj);
        }
    }
}
