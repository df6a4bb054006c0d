package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Rewrites Att(q, r, s) by removing the annotation selected by detect.const7 from s. It then
 * concatenates constCons3 in front of what remains and rebuilds Att with q and r unchanged.
 */
final class lifted75 extends Strategy 
{ 
  public static final lifted75 instance = new lifted75();

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm q_53 = null;
    IStrategoTerm r_53 = null;
    IStrategoTerm s_53 = null;
    IStrategoTerm y_53 = null;
    
    if (term.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    q_53 = term.getSubterm(0);
    r_53 = term.getSubterm(1);
    s_53 = term.getSubterm(2);
    y_53 = s_53;
    // If no removal is possible, remove$Att$Ann_0_1 fails, and so does this rewrite.
    term = remove$Att$Ann_0_1.instance.invoke(context, y_53, detect.const7);
    if (term == null)
      return null;
    // conc_0_0 joins the pair in order, so constCons3's elements come before the remaining
    // annotations.
    term = termFactory.makeTuple(new IStrategoTerm[]{detect.constCons3, term});
    term = conc_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    term = termFactory.makeAppl(detect._consAtt_3, new IStrategoTerm[]{q_53, r_53, term});
    return term;
  } 
  
}
