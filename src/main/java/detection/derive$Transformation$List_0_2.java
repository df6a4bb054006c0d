/*
 * Entry point for comparing two lists. It checks that both components of the pair are lists,
 * appends constAbbrFwdStep1 to the given path, and hands the pair, that path and the unchanged
 * bound to the recursive list comparison. If either component is not a list or any step fails, it
 * returns null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

public class derive$Transformation$List_0_2 extends Strategy 
{ 
   public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

   @SuppressWarnings("unused")
   public IStrategoTerm invoke(Context context, IStrategoTerm terms, IStrategoTerm aPath, IStrategoTerm bound) {
      context.push("deriveTransformationList_0_2");
      IStrategoTerm left = null;
      IStrategoTerm right = null;
      IStrategoTerm listPath = null;
      IStrategoTerm input = null;
      IStrategoTerm currentPath = null;
      if (terms.getTermType() == IStrategoTerm.TUPLE && terms.getSubtermCount() == 2) {
         left = terms.getSubterm(0);
         right = terms.getSubterm(1);
         input = terms;
         terms = is_list_0_0.instance.invoke(context, left);
         if(terms != null) {
            terms = is_list_0_0.instance.invoke(context, right);
            if(terms != null) {
               currentPath = aPath;
               terms = extend$A$Path_0_1.instance.invoke(context, currentPath, detect.constAbbrFwdStep1);
               if(terms != null) {
                  listPath = terms;
                  // Restore the pair, because the type tests and the path extension replaced terms
                  // with their own results.
                  terms = input;
                  terms = derive$Transformation$List$Recursive_0_2.instance.invoke(context, terms, listPath, bound);
                  if(terms != null) {
                     context.popOnSuccess();
                     return terms;
                  }
               }
            }
         }
      }
      context.popOnFailure();
      return null;
   }
}
