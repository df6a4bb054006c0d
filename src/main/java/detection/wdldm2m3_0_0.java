package detection;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Converts a WebDSL data model, Application(name, sections) or Module(name, sections), into
 * MM(types). Every section must be Section(name, definitions). Each EntityNoSuper(x, body) becomes
 * Type(Name(x), atts) and each Entity(x, super, body) becomes SubType(Name(x), Name(super), atts),
 * in source order, with atts the body's properties converted by prop2m3. Other definitions and
 * members are dropped. Any other root fails.
 */
public class wdldm2m3_0_0 extends Strategy 
{ 
  public static wdldm2m3_0_0 instance = new wdldm2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("wdldm2m3_0_0");
    IStrategoTerm sections = null;
    if(term.getTermType() == IStrategoTerm.APPL && (detect._consApplication_2 == ((IStrategoAppl)term).getConstructor() || detect._consModule_2 == ((IStrategoAppl)term).getConstructor()))
      sections = term.getSubterm(1);
    if(sections == null || sections.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> types = new ArrayList<IStrategoTerm>();
    for(IStrategoList secs = (IStrategoList)sections; !secs.isEmpty(); secs = secs.tail())
    {
      IStrategoTerm section = secs.head();
      if(section.getTermType() != IStrategoTerm.APPL || detect._consSection_2 != ((IStrategoAppl)section).getConstructor() || section.getSubterm(1).getTermType() != IStrategoTerm.LIST)
      {
        context.popOnFailure();
        return null;
      }
      // entity2m3 on each definition; a definition it does not convert is dropped
      for(IStrategoList defs = (IStrategoList)section.getSubterm(1); !defs.isEmpty(); defs = defs.tail())
      {
        IStrategoTerm def = defs.head();
        if(def.getTermType() != IStrategoTerm.APPL)
          continue;
        IStrategoConstructor cons = ((IStrategoAppl)def).getConstructor();
        IStrategoTerm atts = null;
        if(cons == detect._consEntityNoSuper_2)
        {
          atts = filter_1_0.instance.invoke(context, def.getSubterm(1), prop2m3_0_0.instance);
          if(atts != null)
            types.add(termFactory.makeAppl(detect._consType_2, new IStrategoTerm[]{termFactory.makeAppl(detect._consName_1, new IStrategoTerm[]{def.getSubterm(0)}), atts}));
        }
        else if(cons == detect._consEntity_3)
        {
          atts = filter_1_0.instance.invoke(context, def.getSubterm(2), prop2m3_0_0.instance);
          if(atts != null)
            types.add(termFactory.makeAppl(detect._consSubType_3, new IStrategoTerm[]{termFactory.makeAppl(detect._consName_1, new IStrategoTerm[]{def.getSubterm(0)}), termFactory.makeAppl(detect._consName_1, new IStrategoTerm[]{def.getSubterm(1)}), atts}));
        }
      }
    }
    term = termFactory.makeAppl(detect._consMM_1, new IStrategoTerm[]{termFactory.makeList(types.toArray(new IStrategoTerm[0]))});
    context.popOnSuccess();
    return term;
  }
}
