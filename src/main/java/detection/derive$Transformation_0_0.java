/*
 * Top-level derivation for a pair of terms (left, right). It counts the nodes of the right term
 * and records that count as a dynamic rule, computes a weight bound from the whole pair, and
 * derives the transformations from the start path constAPath0 with that bound. The derived
 * transformations then pass through chop$All$A$Paths, through advance$Transformations with the
 * left term, and through a topdown traversal applying lifted380. A failure at any step makes the
 * strategy return null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.topdown_1_0;

public class derive$Transformation_0_0 extends Strategy 
{ 
   public static derive$Transformation_0_0 instance = new derive$Transformation_0_0();

   @Override
   @SuppressWarnings("unused")
   public IStrategoTerm invoke(Context context, IStrategoTerm terms) {
      ITermFactory factory = context.getFactory();
      context.push("deriveTransformation_0_0");
      IStrategoTerm right = null;
      IStrategoTerm nodeCount = null;
      IStrategoTerm left = null;
      IStrategoTerm pair = null;
      IStrategoTerm ruleName = null;
      IStrategoTerm ruleKey = null;
      IStrategoTerm nodes = null;
      IStrategoTerm nodesCopy = null;
      IStrategoTerm ruleTerm = null;
      IStrategoTerm startPath = null;
      IStrategoTerm input = null;
      IStrategoTerm inputCopy = null;
      if(terms.getTermType() == IStrategoTerm.TUPLE && terms.getSubtermCount() == 2) {
         left = terms.getSubterm(0);
         right = terms.getSubterm(1);
         pair = terms;
         terms = nr$Nodes_0_0.instance.invoke(context, right);
         if(terms != null) {
            nodeCount = terms;
            nodes = terms;
            ruleName = detect.const32;
            nodesCopy = nodes;
            ruleKey = detect.constCons8;
            ruleTerm = nodesCopy;
            terms = factory.makeTuple(new IStrategoTerm[]{detect.const33, nodeCount});
            // Sets the rule named const32 with key constCons8 to the tuple (const33, node count),
            // applied to the node count term. This happens before the derivation starts, so the
            // rule is already in place for every later step.
            terms = dr_set_rule_0_3.instance.invoke(context, ruleTerm, ruleName, ruleKey, terms);
            if(terms != null) {
               input = pair;
               startPath = detect.constAPath0;
               terms = input;
               inputCopy = input;
               terms = get$Weight$Bound_0_0.instance.invoke(context, terms);
               if(terms != null) {
                  // inputCopy still holds the original pair, because get$Weight$Bound replaced
                  // terms with the bound.
                  terms = derive$Transformation_0_2.instance.invoke(context, inputCopy, startPath, terms);
                  if(terms != null) {
                     terms = chop$All$A$Paths_0_0.instance.invoke(context, terms);
                     if(terms != null) {
                        // The left term is the argument here; the right term was used only for the
                        // node count.
                        terms = advance$Transformations_0_1.instance.invoke(context, terms, left);
                        if(terms != null) {
                           terms = topdown_1_0.instance.invoke(context, terms, lifted380.instance);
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
      context.popOnFailure();
      return null;
   }
}
