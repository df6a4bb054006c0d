/*
 * Succeeds with the empty transformation list when the two terms of the pair are equal, by
 * identity or by structural match, and fails with null otherwise.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation$Id_0_1 extends Strategy 
{ 
   public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();

   @SuppressWarnings("unused")
   public IStrategoTerm invoke(Context context, IStrategoTerm terms, IStrategoTerm aPath) {
      IStrategoTerm left = null;
      if (terms.getTermType() == IStrategoTerm.TUPLE && terms.getSubtermCount() == 2) {
         left = terms.getSubterm(0);
         if(terms.getSubterm(1) == left || left.match(terms.getSubterm(1))) {
            terms = detect.constNil0;
            return terms;
         }
      }
      // The trace frame is pushed only on the failure path, so push and popOnFailure stay paired.
      context.push("deriveTransformationId_0_1");
      context.popOnFailure();
      return null;
   }
}
