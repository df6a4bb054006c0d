/*
 * Applies one action to the term e at location loc and returns the changed e. The action's
 * constructor picks the case: Identity returns e, while Addition, Removal and Substitution
 * delegate to their locator strategies. Move is built from the other cases. When a case fails,
 * term is reset to the action and the next check runs. If no case succeeds, the call fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_2 extends Strategy 
{ 
  public static transform_0_2 instance = new transform_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm e, IStrategoTerm loc)
  { 
    final ITermFactory factory = context.getFactory();
    // var declarations
    IStrategoConstructor actc = null;
    IStrategoTerm x = null;
    IStrategoTerm s = null;
    IStrategoTerm path = null;
    context.push("transform_0_2");
    restore_79: {
      x = term; 
      // An action that is not APPL gets a null constructor, so it matches no case and the call
      // fails.
      actc = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      to_comb_found_81: {
        if(actc != detect._consIdentity_0) break to_comb_found_81; 
        term = e; 
        break restore_79;
      }
      term = x; 
      to_comb_found_85: {
        if(actc != detect._consAddition_1) break to_comb_found_85; 
        s = null; 
        s = term.getSubterm(0);
        term = add$At$Locator_0_2.instance.invoke(context, e, loc, s);
        if(term == null) break to_comb_found_85; 
        break restore_79;
      }
      term = x; 
      to_comb_found_89: {
        if(actc != detect._consRemoval_0) break to_comb_found_89; 
        term = remove$At$Locator_0_1.instance.invoke(context, e, loc);
        if(term == null) break to_comb_found_89; 
        break restore_79;
      }
      term = x; 
      to_comb_found_93: {
        if(actc != detect._consSubstitution_1) break to_comb_found_93; 
        s = null; 
        s = term.getSubterm(0);
        term = substitute$At$Locator_0_2.instance.invoke(context, e, loc, s);
        if(term == null) break to_comb_found_93; 
        break restore_79;
      }
      term = x; 
      to_comb_found_98: {
        if(actc != detect._consMove_1) break to_comb_found_98; 
        path = null; 
        path = term.getSubterm(0);
        // The path is evaluated against the original e. The resulting term becomes the payload of
        // the Addition.
        term = apath_eval_0_1.instance.invoke(context, e, path);
        if(term == null) break to_comb_found_98; 
        // a move is an addition at the target followed by a removal at the source path
        term = factory.makeAppl(detect._consAddition_1, term);
        // The Addition recurses with the same e and loc, so it takes the Addition case above.
        term = transform_0_2.instance.invoke(context, term, e, loc);
        if(term == null) break to_comb_found_98; 
        // The Removal works on the result of the addition, not on the original e, and uses path as
        // its location in place of loc.
        term = transform_0_2.instance.invoke(context, detect.constRemoval0, term, path);
        if(term == null) break to_comb_found_98; 
        break restore_79;
      }
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
