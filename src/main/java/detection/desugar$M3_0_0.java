package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Desugars MM([types]). In each type the unannotated side of an inverse pair is dropped (decided
 * against the whole input model), then each Att gets its sugar annotations Optional/Set/List
 * expanded and the default MinCard and MaxCard added when absent. Other list elements are kept.
 * Any input other than MM(list) fails.
 */
public class desugar$M3_0_0 extends Strategy 
{ 
  public static desugar$M3_0_0 instance = new desugar$M3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("desugarM3_0_0");
    final IStrategoTerm mm = term;
    if(mm.getTermType() != IStrategoTerm.APPL || detect._consMM_1 != ((IStrategoAppl)mm).getConstructor() || mm.getSubterm(0).getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoList types = (IStrategoList)mm.getSubterm(0);
    IStrategoTerm[] result = new IStrategoTerm[types.getSubtermCount()];
    int i = 0;
    for(IStrategoList rest = types; !rest.isEmpty(); rest = rest.tail())
    {
      IStrategoTerm type = rest.head();
      IStrategoConstructor actc = type.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)type).getConstructor() : null;
      // The position of the Att list: second for Type/AbstractType, third for the subtypes.
      int attsIndex;
      if(actc == detect._consType_2 || actc == detect._consAbstractType_2)
        attsIndex = 1;
      else if(actc == detect._consSubType_3 || actc == detect._consAbstractSubType_3)
        attsIndex = 2;
      else
      {
        result[i++] = type;
        continue;
      }
      IStrategoTerm p = type$Name_0_0.instance.invoke(context, type);
      if(p == null)
      {
        context.popOnFailure();
        return null;
      }
      final lifted64 keep = new lifted64();
      keep.z_51 = new TermReference(mm);
      keep.p_265 = new TermReference(p);
      term = filter_1_0.instance.invoke(context, type.getSubterm(attsIndex), keep);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoList atts = (IStrategoList)term;
      IStrategoTerm[] newAtts = new IStrategoTerm[atts.getSubtermCount()];
      int j = 0;
      for(IStrategoList attRest = atts; !attRest.isEmpty(); attRest = attRest.tail())
      {
        // Each step fails when it has nothing to do, so each runs inside try.
        term = attRest.head();
        term = try_1_0.instance.invoke(context, term, lifted75.instance);
        term = try_1_0.instance.invoke(context, term, lifted78.instance);
        term = try_1_0.instance.invoke(context, term, lifted80.instance);
        term = try_1_0.instance.invoke(context, term, lifted83.instance);
        term = try_1_0.instance.invoke(context, term, lifted86.instance);
        newAtts[j++] = term;
      }
      IStrategoTerm[] args = new IStrategoTerm[type.getSubtermCount()];
      for(int k = 0; k < args.length; k++)
        args[k] = type.getSubterm(k);
      args[attsIndex] = termFactory.makeList(newAtts);
      result[i++] = termFactory.makeAppl(actc, args);
    }
    term = termFactory.makeAppl(detect._consMM_1, new IStrategoTerm[]{termFactory.makeList(result)});
    context.popOnSuccess();
    return term;
  }
}
