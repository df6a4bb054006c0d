/*
 * Matches an MM term and uses getfirst to return the first element of its first child that
 * lifted202 accepts with g_148. A term that is not MM, or whose first child has no accepted
 * element, fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class get$Type_0_1 extends Strategy 
{ 
  public static get$Type_0_1 instance = new get$Type_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm gRef) {
    // Wrapping gRef in a TermReference lets lifted202 read it through its g_148 field.
    final TermReference g_148 = new TermReference(gRef);
    context.push("getType_0_1");
    final IStrategoTerm tmp_term_31 = term;
    IStrategoTerm h_148 = null;
    if(tmp_term_31.getTermType() == IStrategoTerm.APPL && detect._consMM_1 == ((IStrategoAppl)tmp_term_31).getConstructor())
    {
      h_148 = tmp_term_31.getSubterm(0);
      term = h_148;
      final lifted202 typeNamed = new lifted202();
      typeNamed.g_148 = g_148;
      term = getfirst_1_0.instance.invoke(context, term, typeNamed);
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
