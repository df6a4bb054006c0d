/*
 * Looks up the dynamic rule under const37, takes the first entry of the result, requires it to be
 * a pair tagged const38, and runs lifted507 on the original input with the pair's second element
 * bound to f_265.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;

/**
 * Calls the dynamic rule EditorTransformationInput: returns the AST that
 * editor_set_transformation_input stored as (const38, AST) under const37 and constCons8. Fails
 * when nothing is stored.
 */
public class $Editor$Transformation$Input_0_0 extends Strategy 
{ 
  public static $Editor$Transformation$Input_0_0 instance = new $Editor$Transformation$Input_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("EditorTransformationInput_0_0");
    IStrategoTerm e_265 = null;
    IStrategoTerm g_265 = null;
    // The input is kept because term is overwritten by the lookup, and lifted507 runs on this
    // saved input, not on the lookup result.
    e_265 = term;
    term = dr_lookup_rule_0_2.instance.invoke(context, e_265, detect.const37, detect.constCons8);
    // the lookup gives [(const38, AST) | _]
    if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      // Only the head is examined; if it does not match, later entries are never tried.
      g_265 = ((IStrategoList)term).head();
      if(g_265.getTermType() == IStrategoTerm.TUPLE && g_265.getSubtermCount() == 2 && detect.const38.match(g_265.getSubterm(0)))
      {
        TermReference f_265 = new TermReference();
        if(f_265.value == null)
          f_265.value = g_265.getSubterm(1);
        else if((f_265.value != g_265.getSubterm(1)) && (!f_265.value.match(g_265.getSubterm(1))))
        {
          context.popOnFailure();
          return null;
        }
        lifted507 rule = new lifted507();
        rule.f_265 = f_265;
        term = rule.invoke(context, e_265);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Reached on a null, non-list or empty lookup result, on a head of the wrong shape or tag, or
    // when lifted507 fails.
    context.popOnFailure();
    return null;
  }
}
