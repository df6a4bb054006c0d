package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Appends constCons5 to an Att term's annotations when get$Att$Ann_0_1 finds nothing for
 * detect.const3. If that annotation is already present, the strategy fails, leaving the term
 * unchanged for the caller.
 */
final class lifted86 extends Strategy 
{ 
  public static final lifted86 instance = new lifted86();

  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm a_55 = null;
    IStrategoTerm d_55 = null;
    IStrategoTerm e_55 = null;
    
    if (term.getTermType() != IStrategoTerm.APPL || detect._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    a_55 = term.getSubterm(0);
    d_55 = term.getSubterm(1);
    e_55 = term.getSubterm(2);
    IStrategoTerm original = term;
    IStrategoTerm g_55 = null;
    g_55 = term;
    term = get$Att$Ann_0_1.instance.invoke(context, g_55, detect.const3);
    if (term == null)
    {
      term = original;
      // Unlike the prepending rewrites, the tuple lists e first. So Att(a, d, [A]) becomes Att(a,
      // d, [A] followed by constCons5's elements).
      term = termFactory.makeTuple(new IStrategoTerm[]{e_55, detect.constCons5});
      term = conc_0_0.instance.invoke(context, term);
      if (term == null)
        return null;
      term = termFactory.makeAppl(detect._consAtt_3, new IStrategoTerm[]{a_55, d_55, term});
      return term;
    }
    return null;
  } 
  
}
