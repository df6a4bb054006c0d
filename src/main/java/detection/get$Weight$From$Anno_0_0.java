/*
 * Reads the weight from the annotation list, the third child, of a Transformation term. If the
 * list starts with Weight(r), the method returns r. Otherwise it drops the head and retries on a
 * Transformation with the same first two children and the rest of the list. A non-Transformation
 * term fails, as does a list that runs out before any Weight.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$From$Anno_0_0 extends Strategy 
{ 
  public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    context.push("getWeightFromAnno_0_0");
    final IStrategoTerm tmp_term_17 = term;
    IStrategoConstructor cons_34 = null;
    // cons_34 stays null for terms that are not applications, so they fail at the check below.
    if(tmp_term_17.getTermType() == IStrategoTerm.APPL)
    {
      cons_34 = ((IStrategoAppl)tmp_term_17).getConstructor();
    }
    if(cons_34 == detect._consTransformation_3)
    {
      IStrategoTerm r_78 = null;
      final IStrategoTerm tmp_term_18 = term.getSubterm(2);
      IStrategoList tmp_list_33;
      if(tmp_term_18.getTermType() == IStrategoTerm.LIST && !(tmp_list_33 = (IStrategoList)tmp_term_18).isEmpty())
      {
        final IStrategoTerm tmp_term_19 = tmp_list_33.head();
        if(tmp_term_19.getTermType() == IStrategoTerm.APPL && detect._consWeight_1 == ((IStrategoAppl)tmp_term_19).getConstructor())
        {
          r_78 = tmp_term_19.getSubterm(0);
          term = r_78;
          context.popOnSuccess();
          return term;
        }
      }
      // Reached when the list is empty or its head is not a Weight; term is reset before the
      // drop-and-retry path.
      term = tmp_term_17;
    }
    if(cons_34 != detect._consTransformation_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm f_78 = null;
    IStrategoTerm h_78 = null;
    IStrategoTerm i_78 = null;
    IStrategoTerm j_78 = null;
    f_78 = tmp_term_17.getSubterm(0);
    h_78 = tmp_term_17.getSubterm(1);
    final IStrategoTerm tmp_term_20 = tmp_term_17.getSubterm(2);
    IStrategoList tmp_list_34;
    // An empty annotation list fails here, which ends the recursion when no Weight was found.
    if(tmp_term_20.getTermType() == IStrategoTerm.LIST && !(tmp_list_34 = (IStrategoList)tmp_term_20).isEmpty())
    {
      j_78 = tmp_list_34.head();
      i_78 = tmp_list_34.tail();
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    term = j_78;
    final IStrategoTerm a_79 = term;
    // a leading Weight annotation that was not matched above fails
    if(term.getTermType() == IStrategoTerm.APPL && detect._consWeight_1 == ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    term = a_79;
    // Example: Transformation(n, b, [Other, Weight(5)]) rebuilds as Transformation(n, b,
    // [Weight(5)]), and the recursive call returns 5.
    final IStrategoAppl v_97 = termFactory.makeAppl(detect._consTransformation_3, new IStrategoTerm[]{f_78, h_78, i_78});
    term = invoke(context, v_97);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
