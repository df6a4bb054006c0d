/*
 * Rebuilds a term's annotations while leaving the term itself unchanged: the term part goes
 * through _Id and the annotation list goes through a lifted92 instance that carries both term
 * arguments.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.$Anno__$Cong_____2_0;

public class create_anno_0_2 extends Strategy 
{ 
  public static create_anno_0_2 instance = new create_anno_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_r_64, IStrategoTerm ref_s_64)
  {
    // Both arguments are wrapped in TermReference objects so they can be stored in the fields of
    // the lifted92 instance built below.
    TermReference r_64 = new TermReference(ref_r_64);
    TermReference s_64 = new TermReference(ref_s_64);

    IStrategoTerm c_299 = null;
    context.push("create_anno_0_2");
    lifted92 prepend = new lifted92();
    prepend.r_64 = r_64;
    prepend.s_64 = s_64;
    c_299 = $Anno__$Cong_____2_0.instance.invoke(context, term, _Id.instance, prepend);
    if(c_299 == null)
    {
      context.popOnFailure();
      return null;
    }
    term = c_299;
    context.popOnSuccess();
    return term;
  }
}
