/*
 * Entry strategy that runs three preparatory steps on the input and then hands the same input to
 * output_wrap_2_0. It passes detect_options_0_0 as the option strategy and a lifted491 instance as
 * the main step. Each preparatory step is wrapped in try_1_0, so its own failure does not stop the
 * sequence.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.output_wrap_2_0;
import org.strategoxt.stratego_lib.try_1_0;

public class detect_0_0 extends Strategy 
{ 
  public static detect_0_0 instance = new detect_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("detect_0_0");
    IStrategoTerm c_172 = null;
    TermReference k_172 = new TermReference();
    TermReference l_172 = new TermReference();
    IStrategoTerm m_172 = null;
    IStrategoTerm n_172 = null;
    IStrategoTerm q_172 = null;
    m_172 = term;
    // Each try result is only checked for null and then discarded; the next step and
    // output_wrap_2_0 all receive the original input term.
    c_172 = try_1_0.instance.invoke(context, m_172, lifted444.instance);
    if(c_172 != null)
    {
      n_172 = m_172;
      c_172 = try_1_0.instance.invoke(context, n_172, lifted488.instance);
      if(c_172 != null)
      {
        q_172 = n_172;
        c_172 = try_1_0.instance.invoke(context, q_172, lifted489.instance);
        if(c_172 != null)
        {
          lifted491 derive = new lifted491();
          derive.k_172 = k_172;
          derive.l_172 = l_172;
          c_172 = output_wrap_2_0.instance.invoke(context, q_172, detect_options_0_0.instance, derive);
          if(c_172 == null)
          {
            context.popOnFailure();
            return null;
          }
          term = c_172;
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
