/*
 * Looks up s_70 with get_config_0_0 and reads a term from the file given by the result with
 * $Read$From$File_0_0, failing when either step fails; the incoming term is ignored.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.$Read$From$File_0_0;
import org.strategoxt.stratego_lib.get_config_0_0;

public class get_file_parameter_0_1 extends Strategy 
{ 
  public static get_file_parameter_0_1 instance = new get_file_parameter_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_70) {
    context.push("get_file_parameter_0_1");
    term = get_config_0_0.instance.invoke(context, s_70);
    if(term != null)
    {
      term = $Read$From$File_0_0.instance.invoke(context, term);
    }
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
