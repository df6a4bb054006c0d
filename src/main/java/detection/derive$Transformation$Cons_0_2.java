/*
 * Derives the transformations between two application terms that share a constructor but differ
 * somewhere inside. It first checks four things: both terms have the same constructor, they differ
 * as wholes, they have the same number of arguments, and the left term is not a list, string, real
 * or int. It then extends the incoming path with a forward step that tests the constructor name.
 * The argument lists are zipped pair by pair through a strategy object that holds that path and
 * the weight bound, and the per-argument transformation lists are concatenated into one result.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class derive$Transformation$Cons_0_2 extends Strategy 
{ 
   /**
    * Shared instance. All per-call state lives in locals and in TermReference objects created
    * inside invoke.
    */
   public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();

   /**
    * Expects terms to be a pair (left, right), aPath to address the pair's position and boundInit
    * to be the weight bound handed to the argument comparisons. Returns the concatenated
    * transformation list, or null on failure. The context.push and the matching popOnSuccess or
    * popOnFailure keep the strategy trace balanced on every exit.
    */
   @SuppressWarnings("unused")
   public IStrategoTerm invoke(Context context, IStrategoTerm terms, IStrategoTerm aPath, IStrategoTerm boundInit) {
      ITermFactory factory = context.getFactory();
      // Held in a TermReference so the argument strategy built below shares the same bound holder.
      TermReference bound = new TermReference(boundInit);
      context.push("deriveTransformationCons_0_2");
      IStrategoTerm leftArgs = null;
      IStrategoTerm rightArgs = null;
      IStrategoTerm left = null;
      IStrategoTerm cons = null;
      TermReference consPath = new TermReference();
      IStrategoTerm leftLength = null;
      IStrategoTerm currentPath = null;
      if (terms.getTermType() == IStrategoTerm.TUPLE && terms.getSubtermCount() == 2) {
         IStrategoTerm leftTerm = terms.getSubterm(0);
         left = leftTerm;
         IStrategoTerm leftCons = context.invokePrimitive("SSL_get_constructor", terms, Term.NO_STRATEGIES,
               new IStrategoTerm[]{leftTerm});
         cons = leftCons;
         IStrategoTerm leftArguments = context.invokePrimitive("SSL_get_arguments", terms, Term.NO_STRATEGIES,
               new IStrategoTerm[]{leftTerm});
         leftArgs = leftArguments;
         IStrategoTerm rightTerm = terms.getSubterm(1);
         IStrategoTerm rightCons = context.invokePrimitive("SSL_get_constructor", terms, Term.NO_STRATEGIES,
               new IStrategoTerm[]{rightTerm});
         // Identity is checked first as a cheap shortcut, then a structural match. For example,
         // Plus(a, b) and Plus(a, c) pass here, while Plus(a, b) and Minus(a, b) fail the rule.
         if(rightCons == cons || cons.match(rightCons)) {
            IStrategoTerm rightArguments = context.invokePrimitive("SSL_get_arguments", terms, Term.NO_STRATEGIES,
                  new IStrategoTerm[]{rightTerm});
            rightArgs = rightArguments;
            // only applies when both terms differ
            IStrategoTerm beforeEq = terms;
            terms = eq_0_0.instance.invoke(context, terms);
            if(terms == null) {
               // eq failed, so the two terms differ. The pair is restored because the failed call
               // left terms null.
               terms = beforeEq;
               // Both argument lists must have equal length. For Plus(a, b) against Plus(a, c),
               // the tuple (2, 2) passes eq, while Plus(a, b) against Plus(a) fails the whole
               // rule.
               terms = length_0_0.instance.invoke(context, leftArgs);
               if(terms != null) {
                  leftLength = terms;
                  terms = length_0_0.instance.invoke(context, rightArgs);
                  if(terms != null) {
                     terms = factory.makeTuple(new IStrategoTerm[]{leftLength, terms});
                     terms = eq_0_0.instance.invoke(context, terms);
                     if(terms != null) {
                        // Each type test succeeds only for its own kind, so the chain continues
                        // only when the left term is none of list, string, real or int. Each
                        // failed test restores the saved term before the next one runs.
                        terms = left;
                        IStrategoTerm beforeChecks = terms;
                        IStrategoTerm beforeIsList = terms;
                        terms = is_list_0_0.instance.invoke(context, terms);
                        if(terms == null) {
                           terms = beforeIsList;
                           IStrategoTerm beforeIsString = terms;
                           terms = is_string_0_0.instance.invoke(context, terms);
                           if(terms == null) {
                              terms = beforeIsString;
                              IStrategoTerm beforeIsReal = terms;
                              terms = is_real_0_0.instance.invoke(context, terms);
                              if(terms == null) {
                                 terms = is_int_0_0.instance.invoke(context, beforeIsReal);
                                 if(terms == null) {
                                    terms = beforeChecks;
                                    currentPath = aPath;
                                    // The step AbbrFwdStep(NameTest(cons)) selects by constructor
                                    // name, and extend$A$Path appends it to aPath.
                                    terms = factory.makeAppl(detect._consAbbrFwdStep_1,
                                          new IStrategoTerm[]{factory.makeAppl(detect._consNameTest_1,
                                          new IStrategoTerm[]{cons})});
                                    terms = extend$A$Path_0_1.instance.invoke(context, currentPath, terms);
                                    if(terms != null) {
                                       if(consPath.value == null) {
                                          // consPath starts empty in every call, so it is bound
                                          // here to the extended path and then shared by reference
                                          // with the argument strategy.
                                          consPath.value = terms;
                                       } else if (consPath.value != terms && !consPath.value.match(terms)) {
                                          context.popOnFailure();
                                          return null;
                                       }
                                       // zip pairs the i-th left argument with the i-th right
                                       // argument and applies argumentStrategy to each pair. Equal
                                       // lengths were checked above, and any failing pair fails
                                       // the whole zip.
                                       terms = factory.makeTuple(new IStrategoTerm[]{leftArgs, rightArgs});
                                       lifted420 argumentStrategy = new lifted420();
                                       argumentStrategy.w_164 = consPath;
                                       argumentStrategy.l_164 = bound;
                                       terms = zip_1_0.instance.invoke(context, terms, argumentStrategy);
                                       if(terms != null) {
                                          // Each argument pair yields its own list of
                                          // transformations, and concat flattens them: [[t1], [],
                                          // [t2, t3]] becomes [t1, t2, t3].
                                          terms = concat_0_0.instance.invoke(context, terms);
                                          if(terms != null) {
                                             context.popOnSuccess();
                                             return terms;
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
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
