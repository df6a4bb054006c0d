/*
 * Normalizes a term to an integer. Annotations are stripped first; an integer is then returned as
 * it is, and any other term is parsed with string_to_int_0_0. The strategy fails if stripping or
 * parsing fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

public class make_int_0_0 extends Strategy 
{ 
  public static make_int_0_0 instance = new make_int_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("make_int_0_0");
    term = rm_annotations_0_0.instance.invoke(context, term);
    if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    // The annotation-free term is kept here because a failed is_int_0_0 sets term to null, and the
    // string conversion still needs the term.
    IStrategoTerm term2 = term;
    term = is_int_0_0.instance.invoke(context, term);
    if(term == null)
      {
        term = string_to_int_0_0.instance.invoke(context, term2);
        if(term == null)
          {
            context.popOnFailure();
            return null;
          }
      }
    context.popOnSuccess();
    return term;
  }
}
