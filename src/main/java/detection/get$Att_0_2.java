/*
 * Looks up a type by j_148 with get$Type_0_1 and then an attribute by k_148 on it with
 * get$Att_0_1; a failure in either step fails the whole call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Att_0_2 extends Strategy 
{ 
  public static get$Att_0_2 instance = new get$Att_0_2();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm j_148, IStrategoTerm k_148) {
    context.push("getAtt_0_2");
    term = get$Type_0_1.instance.invoke(context, term, j_148);
    if(term != null)
    {
      term = get$Att_0_1.instance.invoke(context, term, k_148);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
