/*
 * Gives a special weight to a Transformation whose second argument is a Removal of a Type term,
 * and fails for any other shape so that compute$Weight_0_0 falls back to the default. The result
 * is the default weight of the whole transformation times const23. That product is then multiplied
 * by the value so$How$Small$Is$This$Node$Relatively_0_0 gives for the removed Type, raised to
 * const24 through power_0_1. Every step must succeed; any null result fails the whole strategy.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class custom$Weight_0_0 extends Strategy 
{ 
  public static custom$Weight_0_0 instance = new custom$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();

    context.push("customWeight_0_0");
    IStrategoTerm i_76 = null;
    IStrategoTerm j_76 = null;
    IStrategoTerm u_76 = null;
    if(term.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm arg33 = term.getSubterm(1);
      if(arg33.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl)arg33).getConstructor())
      {
        IStrategoTerm arg34 = arg33.getSubterm(0);
        // i_76 keeps the removed Type term itself; it is the input for the second factor, while
        // term is replaced by intermediate results.
        i_76 = arg34;
        if(arg34.getTermType() == IStrategoTerm.APPL && detect._consType_2 == ((IStrategoAppl)arg34).getConstructor())
        {
          // default$Weight_0_0 sees the whole Transformation, so its Removal case supplies the
          // base value that is scaled here.
          term = default$Weight_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{term, detect.const23});
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              j_76 = term;
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, i_76);
              if(term != null)
              {
                u_76 = term;
                term = power_0_1.instance.invoke(context, u_76, detect.const24);
                if(term != null)
                {
                  term = factory.makeTuple(new IStrategoTerm[]{j_76, term});
                  term = mul_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
