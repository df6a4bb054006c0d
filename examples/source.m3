MM([
  Type(Name("Person"), [
    Att(Name("name"), PrimType(Name("String")), []),
    Att(Name("age"), PrimType(Name("String")), []),
    Att(Name("email"), PrimType(Name("String")), [Optional()])
  ]),
  Type(Name("Address"), [
    Att(Name("street"), PrimType(Name("String")), [])
  ])
])
