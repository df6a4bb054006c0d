/*
 * Counts calls in a shared counter that is read through $Progress$Indicator$Counter_0_0 and
 * written through set$Progress$Indicator$Counter_0_0. While the counter is not greater than limit
 * it is incremented. Once it exceeds limit, detect.const13 is printed with fprint_0_0 and the
 * counter is reset to detect.const2. The input term is always passed through unchanged. If a
 * counter step fails, the failure is reported with the current stack frame names.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.fprint_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class progress$Indicator_0_1 extends Strategy 
{ 
  public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm limit)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("progressIndicator_0_1");
    IStrategoTerm counter = null;
    IStrategoTerm input = null;
    input = term;
    IStrategoTerm term2 = term;
    term = detect.const2;
    IStrategoTerm initial = null;
    initial = term;
    // The counter read is applied to detect.const2. If the read fails, the counter is set to that
    // same initial value, and whatever the set returns becomes the current count.
    term = $Progress$Indicator$Counter_0_0.instance.invoke(context, term);
    counterUpdate:
    {
      if(term != null || ((term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, initial) ) != null))
        {
          counter = term;
          term = termFactory.makeTuple(new IStrategoTerm[]{counter, limit});
          // gt_0_0 succeeds when the first tuple element is greater than the second, so the
          // increment branch runs only while the counter has not passed limit.
          term = gt_0_0.instance.invoke(context, term);
          if(term == null)
            {
              term = inc_0_0.instance.invoke(context, counter);
              if(term == null)
                {
                  break counterUpdate;
                }
            }
          else
            {
              term = fprint_0_0.instance.invoke(context, detect.const13);
              if(term == null)
                {
                  break counterUpdate;
                }
              term = detect.const2;
            }
          term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term);
          if(term != null)
            {
              term = input;
              context.popOnSuccess();
              return term;
            }
        }
    }
    // updating the counter failed: report the failure with the current stack frames
    term = term2;
    TermReference failureRef = new TermReference();
    if(failureRef.value == null)
      {
        failureRef.value = term;
      }
    else if(failureRef.value != term && !failureRef.value.match(term))
      {
        context.popOnFailure();
        return null;/*fail*/
      }
    // The failure path still returns the input when report_failure_1_0 succeeds, so the indicator
    // fails only if fetching the frames or reporting fails.
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null)
      {
        context.popOnFailure();
        return null;/*fail*/
      }
    lifted88 report = new lifted88();
    report.e_63 = failureRef;
    term = report_failure_1_0.instance.invoke(context, term, report);
    if(term == null)
      {
        context.popOnFailure();
        return null;/*fail*/
      }
    term = input;
    context.popOnSuccess();
    return term;
  }
}
