/*
 * Editor action that applies wdldm2m3_0_0 to the AST in the editor's 5-tuple and returns const45
 * paired with the result. When that strategy fails, the tuple is captured in a TermReference, the
 * stack frame names are fetched and report_failure_1_0 is called with a lifted437 instance.
 * Afterwards the action still fails, because no result was produced.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class editor_wdldm2m3_0_0 extends Strategy 
{ 
  public static editor_wdldm2m3_0_0 instance = new editor_wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();

    context.push("editor_wdldm2m3_0_0");
    IStrategoTerm y_171 = null;
    IStrategoTerm z_171 = null;
    IStrategoTerm b_172 = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      y_171 = term.getSubterm(2);
      b_172 = term;
      // Kept so a failure report refers to the editor tuple rather than to the null result.
      IStrategoTerm saved = term;
      term = wdldm2m3_0_0.instance.invoke(context, y_171);
      if(term == null)
      {
        term = saved;
        // Always unbound at this point, so the match branch cannot fail and the reference just
        // records the tuple.
        TermReference a_172 = new TermReference();
        if(a_172.value == null)
          a_172.value = term;
        else if((a_172.value != term) && (!a_172.value.match(term)))
        {
          context.popOnFailure();
          return null;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        lifted437 report = new lifted437();
        report.a_172 = a_172;
        term = report_failure_1_0.instance.invoke(context, term, report);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        z_171 = term;
      }
      term = b_172;
      // Null only after the failure path, which turns a reported failure into a plain failure of
      // this action.
      if(z_171 != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{detect.const45, z_171});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
