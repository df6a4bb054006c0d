/*
 * Transforms a term's annotations while leaving the term unchanged: _Id handles the term part, and
 * a lifted95 instance holding the single term argument handles the annotation list. Fails if that
 * congruence fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class delete_anno_0_1 extends Strategy 
{ 
  public static delete_anno_0_1 instance = new delete_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_v_64)
  {
    // Wrapped so it can be stored in the field of the lifted95 instance.
    TermReference v_64 = new TermReference(ref_v_64);

    IStrategoTerm c_301 = null;
    context.push("delete_anno_0_1");
    lifted95 remove = new lifted95();
    remove.v_64 = v_64;
    c_301 = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, remove);
    if(c_301 == null)
    {
      context.popOnFailure();
      return null;
    }
    term = c_301;
    context.popOnSuccess();
    return term;
  }
}
