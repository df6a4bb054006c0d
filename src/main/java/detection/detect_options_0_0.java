/*
 * Option strategy for detect_0_0. It matches the term against a first $Arg$Option_3_0 description
 * built from lifted492 to lifted494 and, if that fails, against a second one built from lifted495
 * to lifted497; it fails only if both fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.$Arg$Option_3_0;

public class detect_options_0_0 extends Strategy 
{ 
  public static detect_options_0_0 instance = new detect_options_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("detect_options_0_0");
    IStrategoTerm c_138 = term;
    c_138 = $Arg$Option_3_0.instance.invoke(context, c_138, lifted492.instance, lifted493.instance, lifted494.instance);
    if(c_138 == null)
    {
      // Retried on the original term because c_138 is null here.
      c_138 = $Arg$Option_3_0.instance.invoke(context, term, lifted495.instance, lifted496.instance, lifted497.instance);
      if(c_138 != null)
      {
        term = c_138;
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      term = c_138;
    }
    context.popOnSuccess();
    return term;
  }
}
