/*
 * Computes the default weight of a term by case analysis. An empty list weighs const25. A
 * non-empty list weighs its head's weight_0_0 value times compute$Weight_0_0 of its tail, so a
 * list's weight is the product over all its elements, ending in const25. A Transformation weighs a
 * fixed constant times the so$How$Small$Is$This$Node$Relatively_0_0 value of its second argument's
 * payload, raised to a power. The pairs used are const27 and const26 for Removal, const28 and
 * const26 for Addition, and const30 and const29 for Substitution. Any other term, or any failing
 * step, makes it fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class default$Weight_0_0 extends Strategy 
{ 
  public static default$Weight_0_0 instance = new default$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();

    context.push("defaultWeight_0_0");
    IStrategoTerm term57 = term;
    // Every term except the empty list goes into this block; the empty list takes the else branch.
    if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
    {
      term = term57;
      IStrategoTerm term58 = term;
      IStrategoTerm x_77 = null;
      IStrategoTerm y_77 = null;
      IStrategoTerm a_78 = null;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        x_77 = ((IStrategoList)term).head();
        y_77 = ((IStrategoList)term).tail();
        // For [a, b] this gives weight(a) times compute$Weight_0_0 of [b], which is weight(b)
        // times the weight of [], so the result is weight(a) * weight(b) * const25. The tail goes
        // through compute$Weight_0_0, which for a list always ends in this strategy because
        // custom$Weight_0_0 only matches Transformation terms.
        term = weight_0_0.instance.invoke(context, x_77);
        if(term != null)
        {
          a_78 = term;
          term = compute$Weight_0_0.instance.invoke(context, y_77);
          if(term != null)
          {
            term = factory.makeTuple(new IStrategoTerm[]{a_78, term});
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      // A list whose head or tail weight fails falls through to the constructor cases, where
      // cons16 is null for a list, so the call fails.
      term = term58;
      IStrategoTerm term59 = term;
      IStrategoConstructor cons16 = ((term.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)term).getConstructor() : null);
      // The three Transformation cases differ only in the constructor of the second argument and
      // in the constants used; each restores term59 on failure so the next case starts from the
      // input.
      if(cons16 == detect._consTransformation_3)
      {
        IStrategoTerm p_77 = null;
        IStrategoTerm v_77 = null;
        IStrategoTerm arg38 = term.getSubterm(1);
        if(arg38.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl)arg38).getConstructor())
        {
          p_77 = arg38.getSubterm(0);
          term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, p_77);
          if(term != null)
          {
            v_77 = term;
            term = power_0_1.instance.invoke(context, v_77, detect.const26);
            if(term != null)
            {
              term = factory.makeTuple(new IStrategoTerm[]{detect.const27, term});
              term = mul_0_0.instance.invoke(context, term);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        term = term59;
      }
      if(cons16 == detect._consTransformation_3)
      {
        IStrategoTerm g_77 = null;
        IStrategoTerm m_77 = null;
        IStrategoTerm arg40 = term.getSubterm(1);
        if(arg40.getTermType() == IStrategoTerm.APPL && detect._consAddition_1 == ((IStrategoAppl)arg40).getConstructor())
        {
          g_77 = arg40.getSubterm(0);
          term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, g_77);
          if(term != null)
          {
            m_77 = term;
            term = power_0_1.instance.invoke(context, m_77, detect.const26);
            if(term != null)
            {
              term = factory.makeTuple(new IStrategoTerm[]{detect.const28, term});
              term = mul_0_0.instance.invoke(context, term);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        term = term59;
      }
      // Reached with a non-Transformation term, or with a Transformation that matched neither
      // Removal nor Addition.
      if(cons16 != detect._consTransformation_3)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm x_76 = null;
      IStrategoTerm d_77 = null;
      IStrategoTerm arg42 = term.getSubterm(1);
      // Substitution is the last case, so any failure from here on fails the strategy instead of
      // trying another alternative.
      if(arg42.getTermType() != IStrategoTerm.APPL || detect._consSubstitution_1 != ((IStrategoAppl)arg42).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      x_76 = arg42.getSubterm(0);
      term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, x_76);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      d_77 = term;
      term = power_0_1.instance.invoke(context, d_77, detect.const29);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = factory.makeTuple(new IStrategoTerm[]{detect.const30, term});
      term = mul_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      term = detect.const25;
    }
    context.popOnSuccess();
    return term;
  }
}
