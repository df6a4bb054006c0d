/*
 * Editor action that runs derive$Transformation_0_0 on a pair of wdldm2m3_0_0 results. From the
 * editor's 5-tuple it takes the AST, plus the input that $Editor$Transformation$Input_0_0 yields
 * or, if that fails, the same AST. Both inputs go through wdldm2m3_0_0 and the pair goes to
 * derive$Transformation_0_0. On success the action returns const43 paired with the derived result.
 * If any of the three steps fails, it reports the failure with the stack frame names and then
 * fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class editor_detect_transformation_0_0 extends Strategy 
{ 
  public static editor_detect_transformation_0_0 instance = new editor_detect_transformation_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();

    context.push("editor_detect_transformation_0_0");
    IStrategoTerm w_170 = null;
    IStrategoTerm x_170 = null;
    IStrategoTerm y_170 = null;
    IStrategoTerm g_171 = null;
    IStrategoTerm i_171 = null;
    IStrategoTerm l_171 = null;
    // editor input is a 5-tuple; its third element is the current AST
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
    {
      x_170 = term.getSubterm(2);
      i_171 = term;
      term = $Editor$Transformation$Input_0_0.instance.invoke(context, term);
      if(term == null)
      {
        // Without that input the AST is compared with itself, so both elements of the pair come
        // from x_170.
        term = x_170;
      }
      w_170 = term;
      term = i_171;
      l_171 = i_171;
      // Saved so the failure report below works on the original tuple, not on a partial result.
      IStrategoTerm saved = term;
      term = wdldm2m3_0_0.instance.invoke(context, w_170);
      success:
      {
        if(term != null)
        {
          y_170 = term;
          term = wdldm2m3_0_0.instance.invoke(context, x_170);
          if(term != null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{y_170, term});
            term = derive$Transformation_0_0.instance.invoke(context, term);
            if(term != null)
            {
              g_171 = term;
              break success;
            }
          }
        }
        term = saved;
        // A fresh reference is always unbound here, so it simply captures the tuple for the
        // lifted428 report.
        TermReference h_171 = new TermReference();
        if(h_171.value == null)
          h_171.value = term;
        else if((h_171.value != term) && (!h_171.value.match(term)))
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
        lifted428 report = new lifted428();
        report.h_171 = h_171;
        term = report_failure_1_0.instance.invoke(context, term, report);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      term = l_171;
      // g_171 is set only on the success path, so after a reported failure the strategy still
      // fails.
      if(g_171 != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{detect.const43, g_171});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
