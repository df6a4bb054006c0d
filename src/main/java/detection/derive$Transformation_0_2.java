/*
 * Collects candidate transformations for a pair by running four alternative derivations on it and
 * picking the simplest. Starting from the empty list, add$If$Successful is called once per
 * alternative with the input pair. Each strategy object holds the path, and all but the first also
 * hold the bound, by reference. The collected list must be non-empty; it is mapped with lifted389
 * and passed to get$Simplest, and if that fails, errf_0_1 is called on the candidates with
 * const34. The chosen result passes through progress$Indicator with const35 before it is returned.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class derive$Transformation_0_2 extends Strategy 
{ 
   public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();

   @SuppressWarnings("unused")
   public IStrategoTerm invoke(Context context, IStrategoTerm terms, IStrategoTerm pathInit, IStrategoTerm boundInit) {
      TermReference path = new TermReference(pathInit);
      TermReference bound = new TermReference(boundInit);
      context.push("deriveTransformation_0_2");
      IStrategoTerm input = null;
      IStrategoTerm transfs = null;
      input = terms;
      terms = detect.constNil0;
      lifted383 id = new lifted383();
      id.m_162 = path;
      terms = add$If$Successful_1_1.instance.invoke(context, terms, id, input);
      if(terms != null) {
         lifted385 sub = new lifted385();
         sub.m_162 = path;
         sub.n_162 = bound;
         terms = add$If$Successful_1_1.instance.invoke(context, terms, sub, input);
         if(terms != null) {
            lifted386 cons = new lifted386();
            cons.m_162 = path;
            cons.n_162 = bound;
            terms = add$If$Successful_1_1.instance.invoke(context, terms, cons, input);
            if(terms != null) {
               lifted388 list = new lifted388();
               list.m_162 = path;
               list.n_162 = bound;
               terms = add$If$Successful_1_1.instance.invoke(context, terms, list, input);
               // If no alternative contributed, the list is empty and the strategy fails without
               // reaching get$Simplest.
               if(terms != null && terms.getTermType() == IStrategoTerm.LIST && !((IStrategoList)terms).isEmpty()) {
                  terms = map_1_0.instance.invoke(context, terms, lifted389.instance);
                  if(terms != null) {
                     IStrategoTerm candidates = terms;
                     terms = get$Simplest_0_0.instance.invoke(context, terms);
                     // When get$Simplest fails, the mapped candidates go to errf_0_1. Its result,
                     // if any, is used in place of the simplest transformation.
                     if(terms == null) {
                        terms = candidates;
                        IStrategoTerm failed = null;
                        failed = terms;
                        terms = errf_0_1.instance.invoke(context, failed, detect.const34);
                        if(terms == null) {
                           context.popOnFailure();
                           return null;
                        }
                     }
                     transfs = terms;
                     terms = progress$Indicator_0_1.instance.invoke(context, transfs, detect.const35);
                     if(terms != null) {
                        context.popOnSuccess();
                        return terms;
                     }
                  }
               }
            }
         }
      }
      context.popOnFailure();
      return null;
   }
}
