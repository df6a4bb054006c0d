/*
 * Derives a single substitution that replaces the left term of a pair with the right one. It
 * applies only when the left term is not a list, the two terms differ, and substitution$Denied
 * fails for the pair. The target path is the incoming path extended with a predicate step for
 * strings and ints, or with a forward step testing the constructor name for any other term. The
 * result is a one-element list holding Transformation(path, Substitution(replacement), []) with
 * its weight set as an annotation.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

public class derive$Transformation$Sub_0_1 extends Strategy 
{ 
   public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();

   @SuppressWarnings("unused")
   public IStrategoTerm invoke(Context context, IStrategoTerm terms, IStrategoTerm aPath) {
      ITermFactory factory = context.getFactory();
      context.push("deriveTransformationSub_0_1");
      IStrategoTerm replacement = null;
      IStrategoTerm original = null;
      IStrategoTerm cons = null;
      IStrategoTerm targetPath = null;
      if (terms.getTermType() == IStrategoTerm.TUPLE && terms.getSubtermCount() == 2) {
         original = terms.getSubterm(0);
         replacement = terms.getSubterm(1);
         terms = original;
         IStrategoTerm beforeIsList = terms;
         // Lists are excluded. Each failed test restores the saved term before the next check
         // runs.
         terms = is_list_0_0.instance.invoke(context, terms);
         if(terms == null) {
            terms = beforeIsList;
            terms = factory.makeTuple(new IStrategoTerm[]{original, replacement});
            IStrategoTerm beforeEq = terms;
            // eq succeeding means there is nothing to substitute, so the rule continues only when
            // eq fails, as for (1, 2) but not (1, 1).
            terms = eq_0_0.instance.invoke(context, terms);
            if(terms == null) {
               terms = beforeEq;
               terms = factory.makeTuple(new IStrategoTerm[]{original, replacement});
               IStrategoTerm beforeDenied = terms;
               // A successful substitution$Denied vetoes the substitution; the rule continues only
               // when that call fails.
               terms = substitution$Denied_0_0.instance.invoke(context, terms);
               if(terms == null) {
                  terms = beforeDenied;
                  terms = original;
                  // The constructor is read for every term but is used only in the name-test
                  // branch.
                  IStrategoTerm originalCons = context.invokePrimitive("SSL_get_constructor", terms, Term.NO_STRATEGIES,
                        new IStrategoTerm[]{terms});
                  cons = originalCons;
                  IStrategoTerm saved = null;
                  saved = terms;
                  terms = original;
                  IStrategoTerm beforeIsString = terms;
                  terms = is_string_0_0.instance.invoke(context, terms);
                  // strings and ints are addressed by a predicate, other terms by their constructor name
                  if(terms == null && (terms = is_int_0_0.instance.invoke(context, beforeIsString)) == null) {
                     IStrategoTerm namePath = null;
                     namePath = aPath;
                     // For an original Plus(a, b), the step is AbbrFwdStep(NameTest(c)), where c
                     // is the constructor read above.
                     terms = factory.makeAppl(detect._consAbbrFwdStep_1,
                           new IStrategoTerm[]{factory.makeAppl(detect._consNameTest_1,
                           new IStrategoTerm[]{cons})});
                     terms = extend$A$Path_0_1.instance.invoke(context, namePath, terms);
                     if(terms == null) {
                        context.popOnFailure();
                        return null;
                     }
                     targetPath = terms;
                  } else {
                     // Strings and ints take the predicate step. terms is first reset from
                     // whichever type test succeeded.
                     terms = saved;
                     IStrategoTerm predicatePath = null;
                     predicatePath = aPath;
                     terms = extend$A$Path_0_1.instance.invoke(context, predicatePath, detect.constPredicate0);
                     if(terms == null) {
                        context.popOnFailure();
                        return null;
                     }
                     targetPath = terms;
                  }
                  terms = factory.makeAppl(detect._consTransformation_3,
                        new IStrategoTerm[]{targetPath,
                        factory.makeAppl(detect._consSubstitution_1, new IStrategoTerm[]{replacement}),
                        detect.constNil0});
                  // The weight is attached as an annotation before the transformation is wrapped
                  // into a one-element list; if weighting fails, the whole rule fails.
                  terms = set$Weight$To$Anno_0_0.instance.invoke(context, terms);
                  if(terms != null) {
                     terms = factory.makeListCons(terms, (IStrategoList)detect.constNil0);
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
