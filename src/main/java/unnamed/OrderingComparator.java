/*
 * Orders Firestore documents by a list of pipeline orderings, each pairing an expression with a
 * direction. For every ordering in array order, the expression is evaluated against both documents
 * in the stored evaluation context, and the two values are compared. The first non-zero comparison
 * decides the result.
 */
package unnamed;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.Values;
import com.google.firebase.firestore.pipeline.Expression;
import com.google.firebase.firestore.pipeline.Ordering;
import com.google.firebase.firestore.pipeline.evaluation.EvaluateResult;
import com.google.firebase.firestore.pipeline.evaluation.EvaluationContext;
import com.google.firestore.v1.Value;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class OrderingComparator implements Comparator {
    public final EvaluationContext context;
    /**
     * Tried in array order. An empty array makes every pair compare as 0, so all documents are
     * treated as equal.
     */
    public final Ordering[] orderings;

    public OrderingComparator(Ordering[] orderings, EvaluationContext context) {
        this.orderings = orderings;
        this.context = context;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Document document1 = (Document) obj;
        Document document2 = (Document) obj2;
        EvaluationContext context = this.context;
        for (Ordering ordering : this.orderings) {
            Expression expression = ordering.a;
            // The evaluator is rebuilt from the context for each document on every comparison, not
            // cached between calls.
            Function1 function1 = expression.b(context);
            document1.getClass();
            // The cast requires every compared Document to be a MutableDocument, otherwise it
            // throws ClassCastException.
            EvaluateResult evaluateResult = (EvaluateResult) function1.invoke((MutableDocument) document1);
            Function1 function2 = expression.b(context);
            document2.getClass();
            EvaluateResult evaluateResult2 = (EvaluateResult) function2.invoke((MutableDocument) document2);
            Value value1;
            // When the result's b() or d() is true, the fixed value Values.c is used in place of
            // the evaluated value, so all such documents compare alike for this ordering.
            if (!evaluateResult.b() && !evaluateResult.d()) {
                value1 = evaluateResult.a();
                value1.getClass();
            } else {
                value1 = Values.c;
            }
            Value value2;
            if (!evaluateResult2.b() && !evaluateResult2.d()) {
                value2 = evaluateResult2.a();
                value2.getClass();
            } else {
                value2 = Values.c;
            }
            // A zero result falls through to the next ordering, so later orderings only break ties
            // left by earlier ones.
            int n = Values.c(value1, value2);
            if (n != 0) {
                Ordering.Direction direction = ordering.b;
                Ordering.Direction direction2 = Ordering.Direction.ASCENDING;
                if (direction == direction2) {
                    return n;
                }
                // Any direction other than ASCENDING reverses the sign; for example n = 1 becomes
                // -1, putting the first document after the second.
                return -n;
            }
        }
        return 0;
    }
}
