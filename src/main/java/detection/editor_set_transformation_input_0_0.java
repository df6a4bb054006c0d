/*
 * Editor action that records the AST from the editor's 5-tuple as a dynamic rule. It calls
 * dr_set_rule_0_3 with the rule name const37, the key constCons8 and the value pair (const38,
 * AST). It returns const41 when the rule is set. It also returns const41 when setting fails but
 * reporting that failure with the stack frame names succeeds.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class editor_set_transformation_input_0_0 extends Strategy 
{ 
  public static editor_set_transformation_input_0_0 instance = new editor_set_transformation_input_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();

    context.push("editor_set_transformation_input_0_0");
    IStrategoTerm a_170 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      a_170 = term.getSubterm(2);
      IStrategoTerm term190 = term;
      IStrategoTerm f_170 = null;
      IStrategoTerm g_170 = null;
      IStrategoTerm i_170 = null;
      IStrategoTerm j_170 = null;
      IStrategoTerm k_170 = null;
      i_170 = term;
      f_170 = detect.const37;
      j_170 = i_170;
      g_170 = detect.constCons8;
      k_170 = j_170;
      term = factory.makeTuple(new IStrategoTerm[]{detect.const38, a_170});
      // The whole 5-tuple is passed as the current term; the stored pair holds only the AST.
      term = dr_set_rule_0_3.instance.invoke(context, k_170, f_170, g_170, term);
      if(term != null)
      {
        term = detect.const41;
        context.popOnSuccess();
        return term;
      }
      term = term190;
      // A fresh reference is always unbound, so it captures the original tuple for the lifted427
      // report.
      TermReference d_170 = new TermReference();
      if(d_170.value == null)
        d_170.value = term;
      else if((d_170.value != term) && (!d_170.value.match(term)))
      {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term != null)
      {
        lifted427 report = new lifted427();
        report.d_170 = d_170;
        term = report_failure_1_0.instance.invoke(context, term, report);
        // When report_failure_1_0 returns a term, the reported failure does not fail the call; the
        // caller still gets const41.
        if(term != null)
        {
          term = detect.const41;
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
