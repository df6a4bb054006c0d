/*
 * Appends y_75 at the end of a right-nested chain of Step terms. A Step(t, e) keeps t, and the
 * method recurses into e. The first term reached that is not a Step becomes Step(term, y_75). For
 * example, Step(a, b) with y_75 = c recurses on b, builds Step(b, c), and returns Step(a, Step(b,
 * c)).
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class extend$A$Path$Expr_0_1 extends Strategy 
{ 
  public static extend$A$Path$Expr_0_1 instance = new extend$A$Path$Expr_0_1();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm y_75) {
    final ITermFactory termFactory = context.getFactory();
    context.push("extendAPathExpr_0_1");
    final IStrategoTerm tmp_term_5 = term;
    IStrategoTerm t_75 = null;
    IStrategoTerm e_75 = null;
    if(tmp_term_5.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)tmp_term_5).getConstructor())
    {
      t_75 = tmp_term_5.getSubterm(0);
      e_75 = tmp_term_5.getSubterm(1);
      term = this.invoke(context, e_75, y_75);
      if(term != null)
      {
        term = termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{t_75, term});
        context.popOnSuccess();
        return term;
      }
    }
    // Restores the input after the Step branch, because the recursive call overwrote term.
    term = tmp_term_5;
    IStrategoTerm l_263 = null;
    l_263 = term;
    IStrategoTerm tmp_term_6 = term;
    // A Step only gets here when the recursive call failed, and then the whole call fails instead
    // of wrapping the Step itself.
    if(tmp_term_6.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)tmp_term_6).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(detect._consStep_2, new IStrategoTerm[]{l_263, y_75});
    context.popOnSuccess();
    return term;
  }
}
