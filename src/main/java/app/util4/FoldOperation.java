/*
 * A two-argument fold step whose behaviour is picked by kind, passed as the operation to
 * ContextChain.fold. Kind 0 joins element strings with ", ", kind 1 merges an element into a
 * chain, kinds 3 and 4 append with plus, kind 5 counts elements, kinds 6 and 7 look for
 * SlotHandler elements, and kind 2 and the default return the state unchanged.
 */
package app.util4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.slots.SlotTable;
import handlers.SlotHandler;

public final class FoldOperation implements Function2 {
    public final int kind;

    public FoldOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object element) {
        switch (kind) {
            case 0:
                String acc = (String) state;
                Element element2 = (Element) element;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // The first element is written without a separator: "" then A gives "A", and then
                // B gives "A, B".
                return acc.length() == 0 ? element2.toString() : acc + ", " + element2;
            case 1:
                ContextChain acc2 = (ContextChain) state;
                Element element3 = (Element) element;
                Intrinsics.checkNotNullParameter(acc2, "acc");
                Intrinsics.checkNotNullParameter(element3, "element");
                // If the chain that get leaves for this element's key is empty, the element
                // becomes the whole result.
                ContextChain minusKey = acc2.get(element3.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                if (minusKey == emptyContext) {
                    return element3;
                }
                // A MarkedElement in the remaining chain is taken out and re-attached outside the
                // new element, so it ends up at the outer end of the result; without one, the
                // element is simply appended.
                MarkedElement markedElement = (MarkedElement) minusKey.minusKey(ElementKey.instance);
                if (markedElement == null) {
                    return new CombinedContext(minusKey, element3);
                }
                ContextChain minusKey2 = minusKey.get(ElementKey.instance);
                if (minusKey2 != emptyContext) {
                    // Example: if the remaining chain holds marked M, get(ElementKey.instance) on
                    // it gives A, and the new element is B, the result is
                    // CombinedContext(CombinedContext(A, B), M).
                    return new CombinedContext(new CombinedContext(minusKey2, element3), markedElement);
                }
                return new CombinedContext(element3, markedElement);
            case 2:
                Boolean flag = (Boolean) state;
                flag.booleanValue();
                Element element4 = (Element) element;
                return flag;
            case 3:
                return ((ContextChain) state).plus((Element) element);
            case 4:
                return ((ContextChain) state).plus((Element) element);
            case 5:
                int acc5 = ((Integer) state).intValue();
                Element element6 = (Element) element;
                // Starting from 0, the fold yields the number of elements in the chain.
                return acc5 + 1;
            case 6:
                Element element7 = (Element) element;
                if (element7 instanceof SlotHandler) {
                    Integer num = state instanceof Integer ? (Integer) state : null;
                    // A non-Integer state counts as 1. Starting from 0, the first SlotHandler
                    // replaces the state with itself, the second turns it into 2, and the third
                    // into 3. The result is therefore 0, the single handler, or a count of at
                    // least 2.
                    int count = num != null ? num.intValue() : 1;
                    if (count == 0) {
                        state = element7;
                    } else {
                        state = count + 1;
                    }
                }
                return state;
            case 7:
                SlotHandler slotHandler = (SlotHandler) state;
                Element element8 = (Element) element;
                if (slotHandler == null) {
                    // Keeps the first SlotHandler met and ignores all later ones.
                    slotHandler = element8 instanceof SlotHandler ? (SlotHandler) element8 : null;
                }
                return slotHandler;
            default:
                SlotTable current = (SlotTable) state;
                Element element9 = (Element) element;
                return current;
        }
    }
}
