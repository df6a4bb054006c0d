package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Turns Att(z, a, b) into Att(z, a, b'), where b' is constCons4 followed by b minus the annotation
 * that detect.const8 picks out.
 */
final class lifted78 extends Strategy 
{ 
  public static final lifted78 instance = new lifted78();

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm z_53 = null;
    IStrategoTerm a_54 = null;
    IStrategoTerm b_54 = null;
    IStrategoTerm j_54 = null;
    
    if (term.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    z_53 = term.getSubterm(0);
    a_54 = term.getSubterm(1);
    b_54 = term.getSubterm(2);
    j_54 = b_54;
    // A failure here, or in the concatenation below, fails the whole rewrite.
    term = remove$Att$Ann_0_1.instance.invoke(context, j_54, detect.const8);
    if (term == null)
      return null;
    // The tuple order puts constCons4 at the front of the rebuilt list.
    term = termFactory.makeTuple(new IStrategoTerm[]{detect.constCons4, term});
    term = conc_0_0.instance.invoke(context, term);
    if (term == null)
      return null;
    term = termFactory.makeAppl(detect._consAtt_3, new IStrategoTerm[]{z_53, a_54, term});
    return term;
  } 
  
}
